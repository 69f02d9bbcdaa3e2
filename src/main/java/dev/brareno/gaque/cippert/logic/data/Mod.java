package dev.brareno.gaque.cippert.logic.data;

import java.util.ArrayList;
import java.util.List;

/**
 * One mod of the catalogue as its server sends it; the image list and the premium mark are filled
 * in by ModListRequest after parsing.
 */
public class Mod {

    /**
     * A text field of the catalogue's JSON: {"stringValue": "..."}.
     */
    public static class Text {
        public String stringValue = "";
    }

    private Text title = new Text();

    // HTML: image links are taken from it, then its tags are stripped
    private Text content = new Text();

    private String titleImage = "";

    private boolean premiumMod;

    private List<String> allImages = new ArrayList<>();

    private Files files = new Files();

    public Text getTitle() {
        return title;
    }

    public Text getContent() {
        return content;
    }

    public String getTitleImage() {
        return titleImage;
    }

    public boolean getPremiumMod() {
        return premiumMod;
    }

    public void setPremiumMod(boolean premiumMod) {
        this.premiumMod = premiumMod;
    }

    public List<String> getAllImages() {
        return allImages;
    }

    public void setAllImages(List<String> allImages) {
        this.allImages = allImages;
    }

    public Files getFiles() {
        return files;
    }
}
