/*
 * Abstract Drawable base that is also a Drawable.Callback and a DrawableOwner.
 */
package app.view;

import android.graphics.drawable.Drawable;

public abstract class CallbackDrawable extends Drawable implements Drawable.Callback, DrawableOwner {
}
