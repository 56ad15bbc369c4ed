package app.model;

/** One colour of the colour sheet: six hex digits without a leading '#'. */
public final class ColorModel {
    public final String color;

    public ColorModel(String color) {
        this.color = color;
    }
}
