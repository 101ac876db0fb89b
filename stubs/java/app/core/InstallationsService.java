package app.core;

// Stand-in for an internal class of Google Mobile Ads SDK (not served): InstallationsService.
public class InstallationsService {
    public Object getId() { return null; }
    public Object getToken() { return null; }
}
