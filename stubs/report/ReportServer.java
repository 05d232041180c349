// Stand-in for the SDK's report server: keeps the flushed events instead of sending them anywhere.
package report;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ReportServer {
    public static final List<Map<String, Object>> RECEIVED = new ArrayList<>();

    public static void receive(List<Map<String, Object>> events) {
        RECEIVED.addAll(events);
    }
}
