/*
 * Groups integer arrays of attribute ids under fixed public names. SwitchAttrs and
 * SwitchCompatAttrs hold the same values in the same order. ButtonBaseAttrs equals ButtonAttrs
 * without its final entry, and that entry is also the single value in TintAttrs. Most arrays are
 * sorted in ascending order, so positions within one array stay fixed for any code indexing into
 * it.
 */
package app.styleable;

public abstract class StyleableIds {
    public static final int[] ColorAttrs = {16843247, 16843248, 16843249, 2130903436, 2130904138, 2130904139};

    public static final int[] TextAttrs = {16843250, 16843251, 16843252, 16843253, 16843254, 16843255, 2130903429, 2130903430, 2130903431, 2130903435, 2130903922, 2130903976};

    public static final int[] TintAttrs = {2130904328};

    public static final int[] ButtonAttrs = {16842930, 16843256, 2130903493, 2130903494, 2130904328};

    public static final int[] ButtonBaseAttrs = {16842930, 16843256, 2130903493, 2130903494};

    public static final int[] ViewGroupAttrs = {16842754, 16842765, 16842766, 16842994, 16843233, 16843238, 16843240, 16843241, 16843242, 16843243, 16843244, 16843245, 16843246, 16843491, 16844124, 16844129, 2130903088, 2130903090, 2130903423, 2130903426, 2130903477, 2130903481, 2130903591, 2130903619, 2130903624, 2130903650, 2130903681, 2130903692, 2130903936, 2130903964, 2130904035, 2130904053, 2130904073, 2130904137, 2130904273, 2130904346};

    public static final int[] MenuAttrs = {16843239, 2130903644, 2130903937};

    public static final int[] ToolbarAttrs = {16843039, 16843040, 2130903846, 2130903851};

    public static final int[] ScrollAttrs = {16842994, 16843062, 2130903083, 2130903857, 2130904032, 2130904061, 2130904324};

    public static final int[] SwitchAttrs = {16843247, 16843248, 16843249, 16843627, 16843628, 2130903436, 2130904138, 2130904139, 2130904146, 2130904147};

    public static final int[] SwitchCompatAttrs = {16843247, 16843248, 16843249, 16843627, 16843628, 2130903436, 2130904138, 2130904139, 2130904146, 2130904147};
}
