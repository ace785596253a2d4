package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * Kind 0 repositions an anchored popup; any other kind switches an adaptive bar between compact
 * and full layout.
 */
public final class LayoutChangeListener implements View.OnLayoutChangeListener
{
    public final byte kind;
    public final Object target;
    
    public LayoutChangeListener(final Object target, final byte kind) {
        this.kind = kind;
        this.target = target;
    }
    
    @Override
    public final void onLayoutChange(final View view, final int left, final int top, final int right, final int bottom, final int oldLeft, final int oldTop, final int oldRight, final int oldBottom) {
        switch (this.kind) {
            case 0: {
                final AnchoredPopupView anchor = (AnchoredPopupView)this.target;
                final int margin = anchor.popupMargin;
                final PopupWindow popup = anchor.popup;
                // Kind 0: ignores layouts that keep the same size and popups that are not showing.
                if (right - left == oldRight - oldLeft && bottom - top == oldBottom - oldTop) {
                    return;
                }
                if (!popup.isShowing()) {
                    return;
                }
                anchor.refreshPopup();
                // x is anchor width minus popup width minus margin: 300, 100 and 8 give 192. A
                // size of -1 keeps the current width and height.
                popup.update(view, anchor.getWidth() - popup.getWidth() - margin, -popup.getHeight() - margin, -1, -1);
                return;
            }
            default: {
                final AdaptiveBar bar = (AdaptiveBar)this.target;
                final View root = bar.root;
                // Available space excludes the root's padding.
                final int availableWidth = root.getWidth() - root.getPaddingLeft() - root.getPaddingRight();
                final int availableHeight = root.getHeight() - root.getPaddingBottom() - root.getPaddingTop();
                final View header = bar.header;
                final int headerWidth = AdaptiveBar.widthWithMargins(header);
                int headerHorizontalPadding;
                if (header == null) {
                    headerHorizontalPadding = 0;
                }
                else {
                    headerHorizontalPadding = header.getPaddingLeft() + header.getPaddingRight();
                }
                // Header width including margins, less its padding; a null header counts as 0.
                final int headerContentWidth = headerWidth - headerHorizontalPadding;
                int height;
                if (header == null) {
                    height = 0;
                }
                else {
                    height = header.getHeight();
                    final ViewGroup.LayoutParams layoutParams = header.getLayoutParams();
                    if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                        final ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams)layoutParams;
                        height += marginLayoutParams.topMargin + marginLayoutParams.bottomMargin;
                    }
                }
                final int headerContentHeight = height - ((header == null) ? 0 : (header.getPaddingTop() + header.getPaddingBottom()));
                final int leadingWidth = AdaptiveBar.widthWithMargins(bar.leading);
                // Leading plus trailing width, each including margins.
                final int actionsWidth = AdaptiveBar.widthWithMargins(bar.trailing) + leadingWidth;
                final int max = Math.max(headerContentWidth, actionsWidth);
                final View footer = bar.footer;
                int footerHeight;
                if (footer == null) {
                    footerHeight = 0;
                }
                else {
                    footerHeight = footer.getHeight();
                    final ViewGroup.LayoutParams footerParams = footer.getLayoutParams();
                    if (footerParams instanceof ViewGroup.MarginLayoutParams) {
                        final ViewGroup.MarginLayoutParams footerMargins = (ViewGroup.MarginLayoutParams)footerParams;
                        footerHeight += footerMargins.topMargin + footerMargins.bottomMargin;
                    }
                }
                // Header content plus twice the footer's height with margins; a 40 header and 24
                // footer need more than 88.
                final int requiredHeight = footerHeight * 2 + headerContentHeight;
                // compact unless both the width and the height leave room for the full layout
                boolean compact = true;
                if (availableWidth > max && availableHeight > requiredHeight) {
                    compact = false;
                }
                // Posts only when the mode flips, deferring the work out of the layout pass.
                if (bar.compact != compact) {
                    bar.compact = compact;
                    view.post(new BarRunnable(bar, (byte)1));
                }
                // In full mode, a width change also posts an update.
                if (!bar.compact && right - left != oldRight - oldLeft) {
                    view.post(new BarRunnable(bar, (byte)2));
                }
            }
        }
    }
}
