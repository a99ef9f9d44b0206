// Stands for Firebase Installations' client: refreshes the installation's registration.
package app.installations;

public interface InstallationsClient {
    Object LOCK = new Object();

    void refreshRegistration(boolean forceRefresh);
}
