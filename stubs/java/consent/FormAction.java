// Stand-in for the UMP form page action: there is no form page to act on here.
package consent;

/**
 * An action on the form page, posted to the form view.
 */
public final class FormAction implements Runnable {

    public FormAction(FormLoader loader, int action) {
    }

    /** Nothing to do without a form page. */
    @Override
    public void run() {
    }
}
