/*
 * The strings must match Android's resource type names exactly; ResourceHelper passes them to
 * getIdentifier, and a misspelled type yields id 0.
 */
package com.zendanex.flipfont.constant;

/**
 * Resource type names, as Resources.getIdentifier takes them.
 */
public final class ResType {
    public static final String ANIM = "anim";
    public static final String ARRAY = "array";
    public static final String DRAWABLE = "drawable";
    public static final String ID = "id";
    public static final String LAYOUT = "layout";
    public static final String STRING = "string";
    public static final String STYLE = "style";
    public static final String XML = "xml";
}
