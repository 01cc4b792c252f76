// Stand-in for the WorkManager work continuation: the requests to enqueue and whether they already are.
package A0;

import java.util.ArrayList;
import java.util.List;

/** Requests to enqueue together: i once enqueued, g their ids. */
public class f {
    /** Log tag. */
    public static final String j = "WorkContinuation";
    /** The work requests (z0.m_2). */
    public final List requests;
    /** The request ids. */
    public final List g = new ArrayList();
    /** Whether these requests are already enqueued. */
    public boolean i = true;

    public f(m_2 manager, List requests) {
        this.requests = requests;
        for (Object item : requests) {
            z0.m_2 request = (z0.m_2) item;
            g.add(request.id);
            i &= request.enqueued;
        }
    }
}
