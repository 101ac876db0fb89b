package app.core;

// Stand-in for the request type of the download library whose state DownloadState copies
// (unattributed; no code reads its members).
public class DownloadRequest {
}
