package app.core;

/**
 * One tile of the game menu's horizontal list: its Persian and English names and its image.
 */
public final class GameItem {
    public final String nameFa;
    public final String nameEn;
    public final String imageUrl;

    public GameItem(String nameFa, String nameEn, String imageUrl) {
        this.nameFa = nameFa;
        this.nameEn = nameEn;
        this.imageUrl = imageUrl;
    }
}
