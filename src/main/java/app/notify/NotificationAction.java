/*
 * Holds one notification action: the constructor turns a resource id into an icon, resolves the
 * icon's type, keeps the id only for resource icons, limits the title and fixes the remaining
 * fields, and getIcon rebuilds the icon from the id when the icon field is null.
 */
package app.notify;

import android.app.PendingIntent;
import android.graphics.drawable.Icon;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import androidx.core.graphics.drawable.IconCompat;

import java.lang.reflect.InvocationTargetException;

/**
 * Icon, title, intent and extras of a notification action.
 */
public class NotificationAction {

    @Deprecated
    public int iconResId;
    public boolean enabled;
    public IconCompat icon;
    public PendingIntent actionIntent;
    public boolean allowGeneratedReplies;
    public CharSequence title;

    public NotificationAction(int iconResId, CharSequence title, PendingIntent intent) {
        // An id of 0 means no icon, leaving icon null and iconResId 0.
        IconCompat icon = iconResId == 0
                ? null
                : IconCompat.createWithResource(null, "", iconResId);
        Bundle extras = new Bundle();
        this.enabled = true;
        this.icon = icon;
        if (icon != null) {
            int type = icon.mType;
            // an unknown type is read from the platform icon
            if (type == -1) {
                int sdk = Build.VERSION.SDK_INT;
                // The platform Icon exists from API 23; getType became public at API 28, so
                // earlier versions call it by reflection and fall back to -1 on failure.
                if (sdk >= 23) {
                    Icon platformIcon = icon.toIcon();
                    if (sdk >= 28) {
                        type = platformIcon.getType();
                    } else {
                        try {
                            type = (Integer) platformIcon.getClass().getMethod("getType").invoke(platformIcon);
                        } catch (IllegalAccessException | InvocationTargetException | NoSuchMethodException e) {
                            Log.e("IconCompat", "Unable to get icon type " + platformIcon, e);
                            type = -1;
                        }
                    }
                }
            }
            // Only resource icons record their id; other types leave iconResId at 0.
            if (type == IconCompat.TYPE_RESOURCE) {
                this.iconResId = icon.getResId();
            }
        }
        this.title = NotificationBuilder.limitLength(title);
        this.actionIntent = intent;
        this.extras = extras;
        this.remoteInputs = null;
        this.dataOnlyRemoteInputs = null;
        this.allowGeneratedReplies = true;
        this.semanticAction = 0;
        this.enabled = true;
        this.isContextual = false;
    }

    /**
     * Return an icon resource to use for this action, or <code>null</code>
     * if no icon should be used.
     */
    public IconCompat getIcon() {
        // Recreates the icon when only the id survives, so a caller that nulls the public icon
        // field but keeps iconResId gets a fresh resource icon.
        if (icon == null && iconResId != 0) {
            icon = IconCompat.createWithResource(null, "", iconResId);
        }
        return icon;
    }

    /**
     * Starts as an empty Bundle from the constructor; the reference is final but its contents can
     * change.
     */
    public final Bundle extras;

    public final NotificationInput[] remoteInputs;

    public final NotificationInput[] dataOnlyRemoteInputs;

    public final boolean isContextual;


    public final int semanticAction;

}
