/*
 * Mutable settings holder whose constructors fill name together with index or label. enabled
 * starts true, the int-first constructor overwrites name, and fields a constructor skips keep
 * their initializer or Java default.
 */
package app.model;

public final class Settings2 {

    public boolean enabled = true;
    public int height;
    public int depth;
    public String text = "";
    public int width;
    public String name;
    public String label;
    public int index;
    public boolean visible;

    public Settings2(String value) {
        this.name = value;
    }

    public Settings2(String value, int value2) {

        this.name = value;
        this.index = value2;
    }

    public Settings2(int value, String value2) {

        this.name = "";
        this.index = value;
        this.label = value2;
    }

    public Settings2() {
    }
}
