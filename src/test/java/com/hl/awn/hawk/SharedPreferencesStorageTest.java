package com.hl.awn.hawk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import com.orhanobut.hawk.Hawk;
import com.orhanobut.hawk.NoEncryption;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SharedPreferencesStorageTest {

    @Test
    public void searchHistoryListSurvivesARestartOfHawk() {
        Application app = RuntimeEnvironment.getApplication();
        Hawk.init(app).setEncryption(new NoEncryption()).setStorage(new SharedPreferencesStorage(app, "sw_sp")).build();
        assertNull(HawkUtils.getIntance().getHawk("hawk_search_data"));
        HawkUtils.getIntance().putHawk("hawk_search_data", new ArrayList<>(Arrays.asList("b", "a")));

        Hawk.init(app).setEncryption(new NoEncryption()).setStorage(new SharedPreferencesStorage(app, "sw_sp")).build();
        List<String> back = (List<String>) HawkUtils.getIntance().getHawk("hawk_search_data");
        assertEquals(Arrays.asList("b", "a"), back);
    }
}
