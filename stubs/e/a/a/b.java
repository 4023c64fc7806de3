/*
 * Stand-in for a rating dialog library that is not served (e.a.a.*): a small working replacement
 * with only the members the app calls. The dialog's settings, passed to it as the
 * "data" argument.
 */
package e.a.a;

import android.content.Context;

import java.io.Serializable;
import java.util.ArrayList;

public final class b implements Serializable {
    /** Number of stars. */
    public int a = 5;
    /** Stars set when the dialog opens. */
    public int b;
    /** Texts of the submit, cancel and later buttons, the title, description, default comment and hint. */
    public final Text c = new Text();
    public final Text d = new Text();
    public final Text e_4 = new Text();
    public final Text f = new Text();
    public final Text g = new Text();
    public final Text h_3 = new Text();
    public final Text i = new Text();
    /** Whether the comment box shows. */
    public boolean j;
    /** Colours of the stars that are set and of those that are not. */
    public int k;
    public int o;
    /** Note labels, one per star from the first on. */
    public ArrayList<String> u;
    /** Whether back, and a touch outside, close the dialog. */
    public boolean v;
    public boolean w;

    /** A text given as a string resource, or as a string that takes its place. */
    public static final class Text implements Serializable {
        public int b;
        private String text;

        public void b(String text) {
            this.text = text;
        }

        String resolve(Context context) {
            return text != null ? text : b != 0 ? context.getString(b) : null;
        }
    }
}
