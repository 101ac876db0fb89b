package ir.lorrenia.Downloader;

import app.core.ActivityTracker;

import android.view.View;

import java.io.File;

/**
 * Extraction listener for one DownloadManager. Each callback records its status on the manager's
 * state right away on the calling thread, and posts view work to the main handler, the only thread
 * allowed to touch views.
 */
class DownloadManager$3 implements ExtractListener {
	final DownloadManager downloadManager;
	
	public DownloadManager$3(final DownloadManager downloadManager) {
		this.downloadManager = downloadManager;
	}
	
	@Override
	public void onCancelled() {
		DownloadManager.getState(this.downloadManager).setStatus(DownloadState.Status.CANCELLED);
		DownloadManager.getMainHandler().post(new DownloadManagerActionRunnable(this, 5));
	}
	
	@Override
	public void onError(final String s, final File file) {
		DownloadManager.getState(this.downloadManager).setStatus(DownloadState.Status.ERROR);
		DownloadManager.getMainHandler().post(new DispatchRunnable(this, s, file, 0));
	}
	
	@Override
	public void onInsufficientSpace(final long n, final boolean b) {
		DownloadManager.getState(this.downloadManager).setStatus(DownloadState.Status.ERROR);
		// The card is hidden before the dialog is shown.
		DownloadManager.getMainHandler().post(() -> {
			DownloadManager.hideCardAnimatedWith(downloadManager, new DownloadManagerActionRunnable(this, 2));
			DownloadManager.showInsufficientSpaceDialog(ActivityTracker.current, n);
		});
	}
	
	@Override
	public void onProgress(final int n, final String s, final String s2) {
		DownloadManager.getMainHandler().post(() -> {
			// Each view is null-checked, so a progress update is skipped for any view that is
			// missing.
			if (DownloadManager.getTextViewData(downloadManager) != null) {
				DownloadManager.getTextViewData(downloadManager).setText("در حال استخراج لطفا صبر کنید ...");
			}
			if (DownloadManager.getDownloadedSizeTextView(downloadManager) != null) {
				DownloadManager.getDownloadedSizeTextView(downloadManager).setVisibility(View.VISIBLE);
				DownloadManager.getDownloadedSizeTextView(downloadManager).setText(s);
			}
			if (DownloadManager.getSpeedTextView(downloadManager) != null) {
				DownloadManager.getSpeedTextView(downloadManager).setVisibility(View.VISIBLE);
				// A negative value clears the text instead of showing something like "-1%". A
				// value of 42 shows "42%".
				DownloadManager.getSpeedTextView(downloadManager).setText((n >= 0) ? (n + "%") : "");
			}
		});
	}
	
	@Override
	public void onStart(final String s) {
		DownloadManager.getMainHandler().post(new DownloadManagerActionRunnable(this, 1));
	}
	
	@Override
	public void onSuccess() {
		DownloadManager.getState(this.downloadManager).setStatus(DownloadState.Status.COMPLETED);
		DownloadManager.getMainHandler().post(new DownloadManagerActionRunnable(this, 0));
	}
	
	/**
	 * Touches views, so it must run on the main thread. The same holds for the other static
	 * helpers below.
	 */
	public static void showCancelledUi(final DownloadManager$3 downloadManager$3) {
		DownloadManager.hideCardAnimatedWith(downloadManager$3.downloadManager, new DownloadManagerActionRunnable(downloadManager$3, 4));
		DownloadManager.getMyToast(downloadManager$3.downloadManager).showError("استخراج متوقف شد");
	}
	
	public static void showErrorUi(final DownloadManager$3 downloadManager$3, final String s, final File file) {
		DownloadManager.hideCardAnimatedWith(downloadManager$3.downloadManager, new DownloadManagerActionRunnable(downloadManager$3, 3));
		DownloadManager.getMyToast(downloadManager$3.downloadManager).showError(s);
		DownloadManager.showExtractionErrorDialog(ActivityTracker.current, file);
	}
	
	public static void showExtractStartUi(final DownloadManager$3 downloadManager$3) {
		if (DownloadManager.getTextViewData(downloadManager$3.downloadManager) != null) {
			DownloadManager.getTextViewData(downloadManager$3.downloadManager).setText("در حال استخراج فایل\u200cها...");
		}
		if (DownloadManager.getDownloadedSizeTextView(downloadManager$3.downloadManager) != null) {
			DownloadManager.getDownloadedSizeTextView(downloadManager$3.downloadManager).setVisibility(View.VISIBLE);
			DownloadManager.getDownloadedSizeTextView(downloadManager$3.downloadManager).setText("");
		}
		if (DownloadManager.getSpeedTextView(downloadManager$3.downloadManager) != null) {
			DownloadManager.getSpeedTextView(downloadManager$3.downloadManager).setVisibility(View.VISIBLE);
			DownloadManager.getSpeedTextView(downloadManager$3.downloadManager).setText("");
		}
	}
	
	public static void showSuccessUi(final DownloadManager$3 downloadManager$3) {
		DownloadManager.hideCardAnimatedWith(downloadManager$3.downloadManager, new DownloadManagerActionRunnable(downloadManager$3, 6));
		DownloadManager.getMyToast(downloadManager$3.downloadManager).showSuccess("استخراج با موفقیت انجام شد");
		// The file name is read from the state when this runs, not when the callback fired.
		DownloadManager.showOkDialog(ActivityTracker.current, true, DownloadManager.getState(downloadManager$3.downloadManager).getFileName());
	}
	
	public static void resetIndeterminateOnCancel(final DownloadManager$3 downloadManager$3) {
		DownloadManager.getProgressBar(downloadManager$3.downloadManager).setIndeterminate(false);
	}
	
	public static void resetIndeterminateOnError(final DownloadManager$3 downloadManager$3) {
		DownloadManager.getProgressBar(downloadManager$3.downloadManager).setIndeterminate(false);
	}
	
	public static void resetIndeterminateOnInsufficientSpace(final DownloadManager$3 downloadManager$3) {
		DownloadManager.getProgressBar(downloadManager$3.downloadManager).setIndeterminate(false);
	}
	
	public static void resetIndeterminateOnSuccess(final DownloadManager$3 downloadManager$3) {
		DownloadManager.getProgressBar(downloadManager$3.downloadManager).setIndeterminate(false);
	}
}
