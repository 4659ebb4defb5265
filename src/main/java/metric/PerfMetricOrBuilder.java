/*
 * Read-only view of a Protocol Buffers performance metric message, where each has- method reports
 * whether the matching field is set before its getter is used.
 */
package metric;

import com.google.firebase.perf.v1.NetworkRequestMetric;
import com.google.firebase.perf.v1.f_2;
import com.google.firebase.perf.v1.i_2;
import com.google.protobuf.MessageLiteOrBuilder;

public interface PerfMetricOrBuilder extends MessageLiteOrBuilder {

    boolean hasNetworkRequest();

    boolean hasClientMetadata();

    i_2 getSessionInfo();

    boolean hasSessionInfo();

    NetworkRequestMetric getNetworkRequestMetric();

    f_2 getProcessState();
}
