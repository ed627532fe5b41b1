/*
 * Checks how a tab config becomes a module: the config's name selects a class in the static
 * IQfqModule.moduleMap, the class is instantiated, and init receives the parsed config. Each test
 * registers its own module class under a tab name, and tearDown restores the map copied when the
 * test instance was made, so registrations do not leak into other tests. The last test drives
 * selection in a real FragmentActivity and checks by tag that the page is shown and then hidden.
 */
package vch.qqf.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.module.QfqFragmentModule;
import vch.qqf.common.utils.QfqStringUtil;

@RunWith(RobolectricTestRunner.class)
public class QfqModuleTest {

    /**
     * Its createFragment returns a fragment, and the first test expects isValid to be true for it.
     */
    public static class PageModule extends QfqFragmentModule {
        @Override
        public Fragment createFragment() {
            return new Fragment();
        }
    }

    /**
     * Its createFragment returns null, and a module like this reports isValid as false.
     */
    public static class NoPageModule extends QfqFragmentModule {
        @Override
        public Fragment createFragment() {
            return null;
        }
    }

    /**
     * JUnit creates a new instance for each test, so this copy holds the registrations as they
     * stood before that test ran.
     */
    private final java.util.Map<String, Class<? extends IQfqModule>> registered = new java.util.HashMap<>(IQfqModule.moduleMap);

    /** Puts back the modules the app registered, for the test classes that run after this one. */
    @After
    public void tearDown() {
        IQfqModule.moduleMap.clear();
        IQfqModule.moduleMap.putAll(registered);
    }

    private static IQfqModule build(String tabJson) throws Exception {
        QfqModuleConfig cfg = QfqStringUtil.fromJson(tabJson, QfqModuleConfig.class);
        // An unregistered name gives a null class and a NullPointerException; newInstance needs an
        // accessible no-argument constructor, which is why the nested modules are public static.
        IQfqModule module = IQfqModule.moduleMap.get(cfg.getName()).newInstance();
        module.init(null, cfg);
        return module;
    }

    @Test
    public void moduleRegisteredUnderTabNameIsFoundAndBuilt() throws Exception {
        IQfqModule.moduleMap.put("TT_DRAMA_HOME", PageModule.class);

        IQfqModule module = build("{\"name\":\"TT_DRAMA_HOME\",\"title\":\"剧场\"}");

        assertTrue(module instanceof PageModule);
        assertEquals("剧场", module.getConfig().getTitle());
        assertTrue(module.isValid());
    }

    @Test
    public void moduleWithoutPageIsInvalid() throws Exception {
        IQfqModule.moduleMap.put("KS_DRAMA_HOME", NoPageModule.class);

        assertFalse(build("{\"name\":\"KS_DRAMA_HOME\"}").isValid());
    }

    @Test
    public void selectingShowsThePageAndDeselectingHidesIt() throws Exception {
        IQfqModule.moduleMap.put("DIALER", PageModule.class);
        IQfqModule module = build("{\"name\":\"DIALER\"}");
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        android.widget.FrameLayout container = new android.widget.FrameLayout(activity);
        // The container gets the fragment_container id before the selection places the page.
        container.setId(com.zenvovia.quickviewdrama.R.id.fragment_container);
        activity.setContentView(container);

        module.onModuleSelected(activity, true, true);
        // Fragment transactions are committed asynchronously; running the pending ones makes the
        // tag lookup and the hidden state current.
        activity.getSupportFragmentManager().executePendingTransactions();
        Fragment page = activity.getSupportFragmentManager().findFragmentByTag("DIALER");
        assertSame(module.getFragment(), page);
        assertTrue(module.isShowing());
        assertFalse(page.isHidden());

        // Deselecting must hide the same page object rather than replace it.
        module.onModuleSelected(activity, false, false);
        activity.getSupportFragmentManager().executePendingTransactions();
        assertFalse(module.isShowing());
        assertTrue(page.isHidden());
    }
}
