package app.core;

// Stand-in for an internal class of Google Mobile Ads SDK (not served): PeriodIdList.
public class PeriodIdList {
    public Object get(int a0) { return null; }
    public boolean isEmpty() { return false; }
    public Object size() { return null; }
}
