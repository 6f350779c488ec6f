// Stand-in for the material text drawable delegate: the drawable that draws a TextDrawHelper's text.
package textdraw;

public interface TextDrawDelegate {
    void onSizeChange();
}
