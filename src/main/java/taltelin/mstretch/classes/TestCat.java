/*
 * Plain data holder with public mutable fields; the constructor boxes its int arguments into the
 * Integer fields, which otherwise start null.
 */
package taltelin.mstretch.classes;

public class TestCat {
    public Integer id = null;
    public Integer img = null;
    public Integer hard = null;
    public String name = null;
    public Boolean selected = false;
    public TestCat(int id, int img, String name, Boolean selected, int hard)
    {
        this.id = id;
        this.img = img;
        this.name = name;
        this.selected = selected;
        this.hard = hard;
    }
}
