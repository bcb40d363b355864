/*
 * Both hooks are empty by default, so a subclass overrides only what it needs. Every configuration
 * change calls onWindowSizeChanged after the superclass handles it.
 */
package app.pro.ui.base;

import android.content.res.Configuration;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the app's screens: a subclass colours its system bars once its layout is set, and
 * relays out when the window changes size.
 */
public abstract class BaseActivity extends AppCompatActivity {

    public void initSystemBars() {
    }

    public void onWindowSizeChanged() {
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        onWindowSizeChanged();
    }
}
