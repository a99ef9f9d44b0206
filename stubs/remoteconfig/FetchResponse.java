// Stand-in for a Firebase Remote Config fetch response: status 0 carries fetched configs.
package remoteconfig;

public final class FetchResponse {
    public final int status;
    public final Object fetchedConfigs;

    public FetchResponse(int status, Object fetchedConfigs) {
        this.status = status;
        this.fetchedConfigs = fetchedConfigs;
    }
}
