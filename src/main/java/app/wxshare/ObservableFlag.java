/*
 * A process-wide singleton that wraps a LiveData boolean, which lifecycle owners can observe and
 * any thread can set; a value never set reads as false.
 */
package app.wxshare;

import android.os.Looper;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

public class ObservableFlag {

    private static ObservableFlag INSTANCE= new ObservableFlag();
    private final MutableLiveData<Boolean> flag = new MutableLiveData<>();


    public static ObservableFlag getInstance(){

        return INSTANCE;
   }

    public boolean getFlag() {
        return flag.getValue() != null && flag.getValue();
    }

    public void observe(LifecycleOwner lifecycleOwner, Observer<Boolean> observer) {
        flag.observe(lifecycleOwner,observer);
    }

    public void setFlag(boolean isFlag) {
        // On the main thread the value is set and observers are notified at once. From other
        // threads postValue delivers it later on the main thread, so getFlag called right after
        // may still return the old value.
        if (Looper.myLooper() == Looper.getMainLooper()){
            flag.setValue(isFlag);
        }else{
            flag.postValue(isFlag);
        }
    }

    public void setValue(boolean isFlag) {
        setFlag(isFlag);
    }

    public void unobserve(LifecycleOwner lifecycleOwner) {
        flag.removeObservers(lifecycleOwner);
    }
}
