package app.res.attrs;

/**
 * Entries stay in ascending order; attribute values are read back by their position here.
 */
public abstract class AttrIds {
    // Attribute resource ids read together as one styleable set
    public static final int[] attrIds = {16842948, 16842987, 16842993, 2130968959, 2130968960, 2130968961, 2130968962, 2130968963, 2130969092, 2130969357, 2130969403, 2130969418};
}
