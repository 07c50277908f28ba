package com.hb.common.model;

/**
 * Supertype of the models; they reach the API through RetrofitManager.getDefault.
 */
public class BaseModel {
}
