/*
 * Keeps a process-wide stack of activities and launches or finishes screens relative to its top.
 * An activity has to be added with push for the stack to exist and to reflect the current screen.
 * Every launch method uses the last pushed activity as both the Context and the caller. The finish
 * methods finish activities and also remove them from the stack. The instance is a lazily created
 * singleton, while the stack is a static field shared by all callers.
 */
package com.renrevik.app.utils;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.renrevik.app.ui.index.HomeActivity;
import com.renrevik.app.ui.system.WebViewActivity;

import java.util.Iterator;
import java.util.Stack;

public class ActivityNavigator {
    /**
     * Created lazily by getInstance; it holds no state of its own, since the stack is static.
     */
    private static ActivityNavigator instance;
    /**
     * Null until the first push, and every method other than push reads it directly, so at least
     * one push has to have happened first.
     */
    private static Stack<Activity> activityStack;

    public static ActivityNavigator getInstance() {
        if (instance == null) {
            instance = new ActivityNavigator();
        }
        return instance;
    }

    public static void push(Activity activity) {
        if (activityStack == null) {
            activityStack = new Stack<Activity>();
        }
        // Appended at the end, which is what getTopActivity treats as the top; pushing the same
        // activity twice makes it appear twice.
        activityStack.add(activity);

    }

    public static Activity getTopActivity() {

        // The top is the last element: with one pushed activity A, size 1 gives index 0 and
        // returns A. This requires a non-empty stack, because get(-1) throws.
        return activityStack.get(activityStack.size() - 1);

    }

    public void startActivity(Class<? extends Activity> clazz, Bundle bundle) {

        Activity currentActivity = getTopActivity();

        Intent intent = new Intent();

        // The top activity supplies the package, so the target is started inside the app by its
        // class name.
        intent.setClassName(currentActivity, clazz.getName());

        // A null bundle simply starts the activity with no extras.
        if (bundle != null)
            intent.putExtras(bundle);

        currentActivity.startActivity(intent);

    }
    public void startWebPage(String url) {
        Activity currentActivity = getTopActivity();

        Intent intent = new Intent();

        intent.setClassName(currentActivity, WebViewActivity.class.getName());

        Bundle bundle = new Bundle();
        // The page address travels in the 'url' extra, and startWebPageWithTitle puts a 'title'
        // extra beside it.
        bundle.putString("url", url);
        intent.putExtras(bundle);

        currentActivity.startActivity(intent);
    }
    public void startWebPageWithTitle(String url,String title) {
        Activity currentActivity = getTopActivity();

        Intent intent = new Intent();

        intent.setClassName(currentActivity, WebViewActivity.class.getName());

        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        bundle.putString("title", title);
        intent.putExtras(bundle);

        currentActivity.startActivity(intent);
    }

    public void startActivityForResult(Class<? extends Activity> clazz,
                                       Bundle bundle, int requestCode) {

        Intent intent = new Intent();

        Activity currentActivity = getTopActivity();
        intent.setClassName(currentActivity, clazz.getName());

        if (bundle != null)
            intent.putExtras(bundle);

        // The result comes back to the activity that was on top at this call, so that activity has
        // to handle requestCode.
        currentActivity.startActivityForResult(intent, requestCode);
    }
    public void finishTop() {
        Activity topActivity = getTopActivity();
        if (topActivity != null) {
            topActivity.finish();
            // Finishing and removing together keep the stack in line with the live screens, so the
            // next getTopActivity returns the activity beneath.
            activityStack.remove(topActivity);
        }
    }
    public void finishCurrentActivity() {
        finishTop();
    }
    public void finishAllExcept(Class< ? > exceptActivityClass){
        Iterator<Activity> ita = activityStack.iterator();
        while(ita.hasNext()){
            Activity activity = ita.next();
            // Matching is by exact class, so subclasses of the kept class are finished too, while
            // every instance of the kept class stays.
            if(!activity.getClass().equals(exceptActivityClass)){
                activity.finish();
                // Removal goes through the iterator so the loop can keep walking the stack without
                // a concurrent-modification failure.
                ita.remove();

            }
        }
    }

    public void finishAllExceptHome(){
        Iterator<Activity> ita = activityStack.iterator();
        while(ita.hasNext()){
            Activity activity = ita.next();
            // Behaves the same as finishAllExcept with HomeActivity as the kept class.
            if(!activity.getClass().equals(HomeActivity.class)){
                activity.finish();
                ita.remove();

            }
        }
    }


    public void startActivityByName( String activityName) {

        Activity currentActivity = getTopActivity();

        Class classes = null;
        try {
            // activityName has to be a fully qualified class name; an unknown name only prints the
            // stack trace, and nothing is started.
            classes = Class.forName(activityName);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        if (classes!=null) {
            currentActivity.startActivity(new Intent(currentActivity, classes));
        }
    }
    public void finishAll() {

        // Walks from the top down so that removing by index never shifts an element not yet
        // visited; for size 3 it visits 2, 1 and then 0.
        for (int i = activityStack.size() - 1; i >= 0; i--) {

            if (null != activityStack.get(i)) {
                activityStack.get(i).finish();
                activityStack.remove(i);
            }

        }
        // Also removes any null entries the loop skipped over.
        activityStack.clear();
    }
}
