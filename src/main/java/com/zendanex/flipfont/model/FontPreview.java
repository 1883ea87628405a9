package com.zendanex.flipfont.model;

/**
 * One bundled font as the preview screens list it.
 */
public class FontPreview {

	private String id;

	private String fontName;

	private String typefaceName;

	/**
	 * The fields are set once here; the class has no setters.
	 */
	public FontPreview(String id, String fontName, String typefaceName) {
		this.id = id;
		this.fontName = fontName;
		this.typefaceName = typefaceName;
	}

	public String getTypefaceName() {
		return typefaceName;
	}
}
