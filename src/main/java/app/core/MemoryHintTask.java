/*
 * Runnable that shows a message about missing free storage in two steps. With kind 0 it dismisses
 * the owner's dialog and posts a copy of itself with kind 1 to the main looper 200 ms later. Any
 * other kind reaches the activity through the owner's context holder and shows the message chosen
 * by messageIndex, each with a single acknowledge button.
 */
package app.core;

import android.os.Handler;
import android.os.Looper;

import ir.lorrenia.Activity.GM;

public final class MemoryHintTask implements Runnable
{
	/**
	 * 0 means dismiss and reschedule; every other value means show the message now.
	 */
	public final int kind;

	public final DownloadController owner;

	/**
	 * Picks the text: each of 0 to 10 maps to one message, and any other value shows nothing.
	 */
	public final int messageIndex;

	public MemoryHintTask(DownloadController owner, int messageCode, int snackbarType)
	{
		this.kind = snackbarType;
		this.owner = owner;
		this.messageIndex = messageCode;
	}

	@Override
	public final void run()
	{
		switch (this.kind)
		{
			case 0:
				// Close the current dialog, then show the storage message shortly afterwards
				( (DialogHelper) this.owner.dialog ).dismiss();
				Handler mainHandler = new Handler(Looper.getMainLooper());
				// The follow-up task keeps owner and messageIndex and only changes kind to 1, so
				// its run takes the default branch.
				mainHandler.postDelayed(new MemoryHintTask(this.owner, this.messageIndex, 1), 200L);
				break;
			default:
				// owner.contextHolder must be a CoinsProvider whose owner is a GM, otherwise these
				// casts throw ClassCastException.
				GM activity = ( (GM) ( (CoinsProvider) this.owner.contextHolder ).owner );

				// Each message index names a different amount of free storage required
				switch (this.messageIndex)
				{
					// Indices 0 to 7 ask for 1, 2, 4, 5, 7, 9, 11 and 14 GB free to download and
					// extract data; 8, 9 and 10 ask for 10 MB, 500 MB and 3 GB for a file.
					case 0:
						activity.dialogHelper.showMessage("برای دانلود دیتا و استخراج  نیاز به حداقل 1 گیگ حافظه جهت دانلود و استخراج دارید لطفا ابتدا حافظه مورد نیاز را خالی کنید و مجدد تلاش کنید ", null, null, "متوجه شدم", null, null, null, true);
						break;
					case 1:
						activity.dialogHelper.showMessage("برای دانلود دیتا نیاز به حداقل 2 گیگ حافظه جهت دانلود و استخراج دارید لطفا ابتدا حافظه مورد نیاز را خالی کنید و مجدد تلاش کنید", null, null, "متوجه شدم", null, null, null, true);
						break;
					case 2:
						activity.dialogHelper.showMessage("برای دانلود دیتا نیاز به حداقل 4 گیگ حافظه جهت دانلود و استخراج دارید  لطفا ابتدا حافظه مورد نیاز را خالی کنید و مجدد تلاش کنید", null, null, "متوجه شدم", null, null, null, true);
						break;
					case 3:
						activity.dialogHelper.showMessage("برای دانلود دیتا نیاز به حداقل 5 گیگ حافظه جهت دانلود و استخراج دارید  لطفا ابتدا حافظه مورد نیاز را خالی کنید و مجدد تلاش کنید", null, null, "متوجه شدم", null, null, null, true);
						break;
					case 4:
						activity.dialogHelper.showMessage("برای دانلود دیتا نیاز به حداقل 7 گیگ حافظه جهت دانلود و استخراج دارید  لطفا ابتدا حافظه مورد نیاز را خالی کنید و مجدد تلاش کنید", null, null, "متوجه شدم", null, null, null, true);
						break;
					case 5:
						activity.dialogHelper.showMessage("برای دانلود دیتا نیاز به حداقل 9 گیگ حافظه جهت دانلود و استخراج دارید  لطفا ابتدا حافظه مورد نیاز را خالی کنید و مجدد تلاش کنید", null, null, "متوجه شدم", null, null, null, true);
						break;
					case 6:
						activity.dialogHelper.showMessage("برای دانلود دیتا نیاز به حداقل 11 گیگ حافظه جهت دانلود و استخراج دارید  لطفا ابتدا حافظه مورد نیاز را خالی کنید و مجدد تلاش کنید", null, null, "متوجه شدم", null, null, null, true);
						break;
					case 7:
						activity.dialogHelper.showMessage("برای دانلود دیتا نیاز به حداقل 14 گیگ حافظه جهت دانلود و استخراج دارید  لطفا ابتدا حافظه مورد نیاز را خالی کنید و مجدد تلاش کنید", null, null, "متوجه شدم", null, null, null, true);
						break;
					case 8:
						activity.dialogHelper.showMessage("برای دانلود فایل نیاز به حداقل 10 مگابایت حافظه جهت دانلود و استخراج دارید لطفا ابتدا حافظه مورد نیاز را خالی کنید و مجدد تلاش کنید", null, null, "متوجه شدم", null, null, null, true);
						break;
					case 9:
						activity.dialogHelper.showMessage("برای دانلود فایل  نیاز به حداقل 500 مگابایت حافظه جهت دانلود و استخراج دارید لطفا ابتدا حافظه مورد نیاز را خالی کنید و مجدد تلاش کنید", null, null, "متوجه شدم", null, null, null, true);
						break;
					case 10:
						activity.dialogHelper.showMessage("برای دانلود فایل نیاز به حداقل 3 گیگ حافظه جهت دانلود و استخراج دارید لطفا ابتدا حافظه مورد نیاز را خالی کنید و مجدد تلاش کنید", null, null, "متوجه شدم", null, null, null, true);
						break;
					default:
						break;
				}
		}
	}
}
