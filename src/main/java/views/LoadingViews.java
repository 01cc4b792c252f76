/*
 * Four untyped slots that AppLoadTask fills while building the photo wait dialog; readers must
 * cast each to its view type.
 */
package views;

/**
 * Holder of the photo loading wait dialog: the Dialog, its ImageView, TextView and AnimationDrawable.
 */
public final class LoadingViews {
    public Object dialog;
    public Object imageView;
    public Object textView;
    public Object animation;

    /**
     * Starts empty; AppLoadTask fills the fields while it builds the dialog. The arguments carry nothing.
     */
    public LoadingViews(int unused, boolean unusedFlag) {
    }
}
