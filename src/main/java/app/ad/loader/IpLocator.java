/*
 * Looks up a province and city by downloading the page at the configured IP-lookup URL and running
 * the configured province and city regexes over its HTML. The local LocationResult function writes
 * the result to AppConfig.bookName and AppConfig.bookCover, then invokes the constructor's
 * callback. run() ends with that step even when the config has no rule, the request fails or
 * nothing matches; any value not found is null. Because Jsoup's get() is a blocking network
 * request, run() holds its thread until the page arrives or the request fails.
 */
package app.ad.loader;

import com.pritalia.fly.mvvm.model.bean.Config;

import java.util.ArrayList;
import java.util.regex.Pattern;

import org.jsoup.Connection;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Element;

import app.config.AppConfig;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.sequences.SequencesKt;
import kotlin.text.MatchResult;
import kotlin.text.Regex;

public final class IpLocator implements Runnable {
    public final Function0<Unit> callback;

    public IpLocator(Function0<Unit> callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        String str;
        Element element;
        final class LocationResult extends Lambda implements Function2 {
            LocationResult() {
                super(2);
            }

            @Override
            public Object invoke(Object first, Object second) {
                String prov = (String) first;
                String city = (String) second;
                AppConfig appConfig = AppConfig.INSTANCE;
                // Both fields are overwritten on every run, with null wherever a value was not
                // found.
                AppConfig.bookName = prov;
                AppConfig.bookCover = city;
                IpLocator.this.callback.invoke();
                return Unit.INSTANCE;
            }
        }
        Function2<String, String, Unit> callback = new LocationResult();
        AppConfig appConfig = AppConfig.INSTANCE;
        Config.IpRegular regex = AppConfig.config.getIpRegular();
        String provResult = null;
        String cityResult = null;
        if (regex != null) {
            String url = regex.getUrl();
            if (url != null) {
                try {
                    Connection connect = Jsoup.connect(url);
                    if (connect != null) {
                        element = connect.get();
                    } else {
                        element = null;
                    }
                    if (element != null) {
                        str = element.toString();
                    } else {
                        str = null;
                    }
                    // The page text must contain at least one tag-like <...> sequence before any
                    // pattern is tried.
                    if (Pattern.compile("<([^>]*)>").matcher(str).find() && str != null) {
                        String prov = regex.getProv();
                        if (prov != null) {
                            ArrayList<String> arrayList = new ArrayList<>();
                            // Group values of all matches are flattened in order: for each match
                            // the whole match comes first, then its groups.
                            for (MatchResult match : SequencesKt.toList(new Regex(prov).findAll(str, 0))) {
                                CollectionsKt.addAll(arrayList, match.getGroupValues());
                            }
                            // Index 1 is therefore the first match's group 1; for example, two
                            // matches of a one-group pattern give [m1, g1, m2, g2] and g1 is
                            // taken, while a pattern with no groups and two matches would yield
                            // m2.
                            if (arrayList.size() > 1) {
                                provResult = arrayList.get(1);
                                // The city is looked up only after a province was found.
                                String city = regex.getCity();
                                if (city != null) {
                                    ArrayList<String> arrayList2 = new ArrayList<>();
                                    for (MatchResult match : SequencesKt.toList(new Regex(city).findAll(str, 0))) {
                                        CollectionsKt.addAll(arrayList2, match.getGroupValues());
                                    }
                                    if (arrayList2.size() > 1) {
                                        cityResult = arrayList2.get(1);
                                    }
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    // Failures are only logged; any value found before the failure is kept and
                    // still reported.
                    e.printStackTrace();
                }
            }
        }
        // reports whatever was found, null where nothing matched
        callback.invoke(provResult, cityResult);
    }
}
