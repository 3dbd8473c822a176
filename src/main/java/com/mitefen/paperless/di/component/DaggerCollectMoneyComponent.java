/*
 * Builds the graph for CollectMoneyActivity from a single ActivityModule. The label view and label
 * API feed the label presenter, which the members injector places into the activity when inject is
 * called. DoubleCheck wrapping means one component instance creates each object at most once and
 * then reuses it. build throws if activityModule was never set.
 */
package com.mitefen.paperless.di.component;

import com.mitefen.paperless.di.module.ActivityModule;
import com.mitefen.paperless.di.module.LabelApiFactory;
import com.mitefen.paperless.di.module.LabelPresenterFactory;
import com.mitefen.paperless.di.module.LabelViewFactory;
import com.mitefen.paperless.f.a.LabelContract.LabelApi;
import com.mitefen.paperless.f.a.LabelContract.LabelPresenter;
import com.mitefen.paperless.f.a.LabelContract.LabelView;
import com.mitefen.paperless.ui.activity.CollectMoneyActivity;
import com.mitefen.paperless.ui.activity.CollectMoneyActivityMembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DaggerCollectMoneyComponent implements CollectMoneyActivityComponent {
  private Provider<LabelView> labelViewProvider;
  private Provider<LabelApi> labelApiProvider;
  private Provider<LabelPresenter> labelPresenterProvider;
  private MembersInjector<CollectMoneyActivity> collectMoneyActivityInjector;

  private DaggerCollectMoneyComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The view and API providers come before the presenter that depends on them, and the presenter
   * comes before the injector.
   */
  private void initialize(final Builder builder) {

    this.labelViewProvider =
        DoubleCheck.provider(
            LabelViewFactory.create(builder.activityModule));

    this.labelApiProvider =
        DoubleCheck.provider(
            LabelApiFactory.create(builder.activityModule));

    // The presenter factory takes the view provider first and the API provider second.
    this.labelPresenterProvider =
        DoubleCheck.provider(
            LabelPresenterFactory.create(
                builder.activityModule, labelViewProvider, labelApiProvider));

    this.collectMoneyActivityInjector =
        CollectMoneyActivityMembersInjector.create(labelPresenterProvider);
  }

  @Override
  public void inject(CollectMoneyActivity activity) {
    collectMoneyActivityInjector.injectMembers(activity);
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private Builder() {}

    /**
     * No default module exists, so an unset activityModule throws IllegalStateException.
     */
    public CollectMoneyActivityComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerCollectMoneyComponent(this);
    }

    /**
     * Rejects null right away through checkNotNull.
     */
    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }
  }
}
