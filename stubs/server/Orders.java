/*
 * Stand-in server: products, orders, payment (every order stays unpaid unless test code marks it paid) and the novice claim.
 */
package server;

class Orders {

    static void register(CloudServer s) {
    }
}
