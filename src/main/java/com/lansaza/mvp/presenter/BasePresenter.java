/*
 * Base presenter that keeps View and Model implementations in int-keyed SparseArrays and gathers
 * RxJava subscriptions in one lazily created CompositeDisposable. Subclasses register
 * collaborators with setView/attachView and setModel, then fetch them by the same id cast to the
 * requested type; onDestroy disposes everything collected.
 */
package com.lansaza.mvp.presenter;

import android.content.Context;
import android.util.SparseArray;

import com.lansaza.mvp.model.BaseModel;
import com.lansaza.mvp.view.BaseView;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * function : MVP模式中的presenter父类，按id保存View实现类和Model实现类
 */

public abstract class BasePresenter {
    /**
     * Created on the first addDisposable or getDisposables call, so it stays null for presenters
     * that never subscribe.
     */
    private CompositeDisposable disposables;
    protected SparseArray<BaseView> views = new SparseArray<>();
    protected SparseArray<BaseModel> models = new SparseArray<>();
    protected Context context;
    protected int typeId;

    public BasePresenter(Context context, int typeId) {
        this.context = context;
        this.typeId = typeId;
    }
    //设置View接口的实现类
    public void setView(int id, BaseView view) {
        // Reusing an id replaces the earlier view.
        views.put(id, view);
    }
    public void attachView(int id, BaseView view) { setView(id, view); }
    //拿到View接口的实现类
    protected <T extends BaseView> T getView(int id, Class<T> tClass) {
        // Returns null for an unknown id; the cast is unchecked, so a mismatched type only fails
        // where the result is used.
        return (T) views.get(id);
    }
    //设置Model的实现类
    protected void setModel(int id, BaseModel model) {
        models.put(id, model);
    }
    //拿到Model的实现类
    protected  <T extends BaseModel> T getModel(int id, Class<T> modelClazz) {
        return (T) models.get(id);
    }
    //将Disposable加入订阅器
    protected void addDisposable(Disposable disposable){
        if(disposable == null) return;
        if(disposables == null) {
            disposables = new CompositeDisposable();
        }
        disposables.add(disposable);
    }
    //销毁订阅器
    public void disposeAll(){
        if(disposables != null) {
            // The disposed composite is kept, so anything added to it afterwards is disposed at
            // once.
            disposables.dispose();
        }
    }
    //获取订阅器
    public CompositeDisposable getDisposables() {
        if(disposables == null) {
            disposables = new CompositeDisposable();
        }
        return disposables;
    }

    public void onDestroy() {
        disposeAll();
    }
}
