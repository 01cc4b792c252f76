// Stand-in for a library view that handles its own click.
package actions;

/** Something that reacts to a click. */
public interface ClickTarget {
    void handleClick();
}
