/*
 * Provides a bare Dialog subclass with no layout, sizing or listeners of its own. Each constructor
 * and onCreate only forward to Dialog, so callers must supply any content and window setup
 * themselves.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class EmptyDialog extends Dialog {

    public EmptyDialog(@NonNull Context context) {
        super(context);
    }

    public EmptyDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public EmptyDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


}
