// Stand-in for the ads library's full-screen callback: told when a full-screen ad closes or fails to show.
package fullscreen;

public abstract class FullScreenCallback {
    public final int kind;

    public FullScreenCallback(int kind) {
        this.kind = kind;
    }

    public void onDismissed() {
    }

    public void onShowFailed() {
    }
}
