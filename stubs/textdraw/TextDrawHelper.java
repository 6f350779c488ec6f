// Stand-in for the material text drawable helper: tracks the text width for its delegate.
package textdraw;

import app.ui.chip.ChipCallback;

import java.lang.ref.WeakReference;

public final class TextDrawHelper {
    public boolean textWidthDirty = true;
    public final WeakReference<TextDrawDelegate> delegateRef;
    public final ChipCallback fontCallback = new ChipCallback(1, this);

    public TextDrawHelper(TextDrawDelegate delegate) {
        delegateRef = new WeakReference<>(delegate);
    }
}
