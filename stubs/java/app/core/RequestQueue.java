package app.core;

// Stand-in for the Google Mobile Ads SDK's Volley request queue (not served).
public class RequestQueue {
}
