package ir.talneto.adabiat.adabiathashtom.view;

import android.app.Activity;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;

import ir.talneto.adabiat.adabiathashtom.R;

/**
 * Dialogs shared by the screens.
 */
public class UiUtil
{
    /**
     * Asks before leaving a lesson. Yes finishes the activity, no only closes the dialog. The
     * activity needs an AppCompat theme.
     */
    public static void backPressedDialog(final Activity activity)
    {
        new AlertDialog.Builder(activity)
                .setMessage(R.string.exit_lesson)
                .setPositiveButton(R.string.yes, new DialogInterface.OnClickListener()
                {
                    @Override
                    public void onClick(DialogInterface dialog, int which)
                    {
                        activity.finish();
                    }
                })
                .setNegativeButton(R.string.no, new DialogInterface.OnClickListener()
                {
                    @Override
                    public void onClick(DialogInterface dialog, int which)
                    {
                        dialog.dismiss();
                    }
                })
                .show();
    }
}
