// Stand-in for the work whose result completes a Play services task.
package app.jobs;

public interface CallableJob {
    Object compute() throws Exception;
}
