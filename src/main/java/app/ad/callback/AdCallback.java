/*
 * Receives ad lifecycle events from the loader listeners; onAdLoaded gets the AdGroup holding the
 * T-typed ad.
 */
package app.ad.callback;

import com.pritalia.fly.mvvm.model.bean.AdGroup;

public interface AdCallback<T> {
	void onAdShow();
	
	void onAdClose();
	
	void onAdClick();
	
	void onAdLoaded(AdGroup<T> adGroup);
	
	void onCached();
	
	void onError(String error);
	
	void onReward(Object reward);
	
	void onVideoError(String error);
	
	void onVideoComplete();
	
	void onSkipped();
}
