package com.melvitix.tools.base;

import androidx.lifecycle.MutableLiveData;

/**
 * 仓库把请求结果写入的 LiveData，ViewModel 观察它
 */
public class BaseLiveData<T> extends MutableLiveData<T> {
}
