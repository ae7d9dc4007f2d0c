package taltelin.mstretch.helpers.dragd;

/**
 * Data for one row in the draggable list: its id, image resource, name, selection flag and
 * difficulty level, which picks the row's difficulty icon.
 */
public class DragItem {
    public Integer id;
    public Integer img;
    public Integer hard;
    public String name;
    public Boolean selected;

    public DragItem(int itemID, int itemImg, String itemName, Boolean itemSelected, int hard) {
        id = itemID;
        img = itemImg;
        name = itemName;
        selected = itemSelected;
        this.hard = hard;
    }
}
