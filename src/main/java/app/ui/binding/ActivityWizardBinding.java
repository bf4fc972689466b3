/*
 * Wraps the wizard screen's view tree, whose root is a DrawerLayout, in one object that holds
 * typed references to its content container, drawer, toolbar, menu, preview and empty-state
 * sections, a tab bar and its five tab icons. Callers get an instance from inflate, which builds
 * the tree from the layout resource and hands it to bind, or by calling bind on a tree they
 * already have. bind looks each view up once and wraps included sections in their own binding
 * types. If any view is missing it throws a NullPointerException naming the first missing ID, so a
 * returned binding always has every field set.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBindings;

import com.ralmevex.gt.R;

public final class ActivityWizardBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final FrameLayout container;

  /**
   * Holds the same object as the private root, because bind passes the cast root for both, so
   * closing the drawer through this field acts on the root view.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  /**
   * The four *Binding fields wrap included layouts rather than plain views; reach their child
   * views through the nested binding's own fields.
   */
  @NonNull
  public final RelativeRootBinding emptyLayout;

  @NonNull
  public final RelativeLayout menuDrawer;

  @NonNull
  public final NavigationDrawerBinding menuLayout;

  @NonNull
  public final ToolbarBinding parentToolbar;

  @NonNull
  public final TutorialPreviewBinding previewLayout;

  @NonNull
  public final ImageView tabHelp;

  @NonNull
  public final ImageView tabMain;

  @NonNull
  public final ImageView tabMenu;

  @NonNull
  public final ImageView tabProgress;

  @NonNull
  public final ImageView tabSearch;

  @NonNull
  public final ConstraintLayout widgetTab;

  private ActivityWizardBinding(@NonNull DrawerLayout rootView, @NonNull FrameLayout container,
      @NonNull DrawerLayout drawerLayout, @NonNull RelativeRootBinding emptyLayout,
      @NonNull RelativeLayout menuDrawer, @NonNull NavigationDrawerBinding menuLayout,
      @NonNull ToolbarBinding parentToolbar, @NonNull TutorialPreviewBinding previewLayout,
      @NonNull ImageView tabHelp, @NonNull ImageView tabMain, @NonNull ImageView tabMenu,
      @NonNull ImageView tabProgress, @NonNull ImageView tabSearch,
      @NonNull ConstraintLayout widgetTab) {
    this.rootView = rootView;
    this.container = container;
    this.drawerLayout = drawerLayout;
    this.emptyLayout = emptyLayout;
    this.menuDrawer = menuDrawer;
    this.menuLayout = menuLayout;
    this.parentToolbar = parentToolbar;
    this.previewLayout = previewLayout;
    this.tabHelp = tabHelp;
    this.tabMain = tabMain;
    this.tabMenu = tabMenu;
    this.tabProgress = tabProgress;
    this.tabSearch = tabSearch;
    this.widgetTab = widgetTab;
  }

  @NonNull
  public DrawerLayout getRoot() {
    // Returns the DrawerLayout given to bind, the view to pass to setContentView.
    return rootView;
  }

  @NonNull
  public static ActivityWizardBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root is built without a parent to resolve its layout parameters
    // against, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWizardBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the call returns the layout's own root rather than the
    // parent; attaching is done separately below, while a non-null parent still supplies layout
    // parameters.
    View root = inflater.inflate(R.layout.activity_wizard, parent, false);
    if (attachToParent) {
      // Precondition: attachToParent true requires a non-null parent, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWizardBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the exception naming its ID.
    int id;
    // Every failed lookup leaves this labeled block by the same break. id always holds the ID of
    // the lookup just tried, so after a break it is the ID that was not found.
    missingId: {
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // The root itself is the drawer, so a cast replaces a lookup; a root of any other type fails
      // here with ClassCastException instead of the missing-view message.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.empty_layout;
      View emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }
      // The nested bind checks its own children and can throw its own missing-view exception
      // before the lookups below run.
      RelativeRootBinding binding_emptyLayout = RelativeRootBinding.bind(emptyLayout);

      id = R.id.menu_drawer;
      RelativeLayout menuDrawer = ViewBindings.findChildViewById(rootView, id);
      if (menuDrawer == null) {
        break missingId;
      }

      id = R.id.menu_layout;
      View menuLayout = ViewBindings.findChildViewById(rootView, id);
      if (menuLayout == null) {
        break missingId;
      }
      NavigationDrawerBinding binding_menuLayout = NavigationDrawerBinding.bind(menuLayout);

      id = R.id.parent_toolbar;
      View parentToolbar = ViewBindings.findChildViewById(rootView, id);
      if (parentToolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_parentToolbar = ToolbarBinding.bind(parentToolbar);

      id = R.id.preview_layout;
      View previewLayout = ViewBindings.findChildViewById(rootView, id);
      if (previewLayout == null) {
        break missingId;
      }
      TutorialPreviewBinding binding_previewLayout = TutorialPreviewBinding.bind(previewLayout);

      id = R.id.tabHelp;
      ImageView tabHelp = ViewBindings.findChildViewById(rootView, id);
      if (tabHelp == null) {
        break missingId;
      }

      id = R.id.tabMain;
      ImageView tabMain = ViewBindings.findChildViewById(rootView, id);
      if (tabMain == null) {
        break missingId;
      }

      id = R.id.tabMenu;
      ImageView tabMenu = ViewBindings.findChildViewById(rootView, id);
      if (tabMenu == null) {
        break missingId;
      }

      id = R.id.tabProgress;
      ImageView tabProgress = ViewBindings.findChildViewById(rootView, id);
      if (tabProgress == null) {
        break missingId;
      }

      id = R.id.tabSearch;
      ImageView tabSearch = ViewBindings.findChildViewById(rootView, id);
      if (tabSearch == null) {
        break missingId;
      }

      id = R.id.widget_tab;
      ConstraintLayout widgetTab = ViewBindings.findChildViewById(rootView, id);
      if (widgetTab == null) {
        break missingId;
      }

      // Reached only after every lookup above has returned a view, so no constructor argument is
      // null.
      return new ActivityWizardBinding((DrawerLayout) rootView, container, drawerLayout,
          binding_emptyLayout, menuDrawer, binding_menuLayout, binding_parentToolbar,
          binding_previewLayout, tabHelp, tabMain, tabMenu, tabProgress, tabSearch, widgetTab);
    }
    // Example: if tabMenu is absent, every lookup up to tabMain succeeds and id still holds
    // R.id.tabMenu at the break, so the message ends with that ID's resource name. Because lookups
    // stop at the first failure, only one missing view is reported even when several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
