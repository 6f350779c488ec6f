// Stand-in for the compat explore-by-touch helper: a delegate whose node provider exposes virtual views.
package touch;

import accessibility.NodeInfo;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import java.util.ArrayList;

/**
 * Only builds nodes, as children of the host node or filled by the subclass; unlike the compat
 * helper, it handles no hover, focus or actions and checks no bounds.
 */
public abstract class VirtualViewHelper extends View.AccessibilityDelegate {
    private final View host;

    public VirtualViewHelper(View host) {
        this.host = host;
    }

    protected abstract void getVisibleVirtualViews(ArrayList<Integer> ids);

    protected abstract void onPopulateNodeForVirtualView(int virtualViewId, NodeInfo node);

    @Override public AccessibilityNodeProvider getAccessibilityNodeProvider(View view) {
        return new AccessibilityNodeProvider() {
            @Override public AccessibilityNodeInfo createAccessibilityNodeInfo(int virtualViewId) {
                if (virtualViewId == View.NO_ID) {
                    // The host node lists the visible virtual views as its children.
                    AccessibilityNodeInfo node = new AccessibilityNodeInfo(host);
                    host.onInitializeAccessibilityNodeInfo(node);
                    ArrayList<Integer> ids = new ArrayList<>();
                    getVisibleVirtualViews(ids);
                    for (int id : ids) {
                        node.addChild(host, id);
                    }
                    return node;
                }
                AccessibilityNodeInfo node = new AccessibilityNodeInfo(host, virtualViewId);
                node.setParent(host);
                onPopulateNodeForVirtualView(virtualViewId, new NodeInfo(node));
                return node;
            }
        };
    }
}
