/*
 * Supplies MemberSearchActivity with a project presenter built from a MemberSearchModule. The
 * Builder holds that module, and build() refuses to continue without it. initialize turns the
 * module's view, api and presenter methods into providers, caching each one through DoubleCheck.
 * The presenter provider draws on the view and api providers. inject hands the activity to a
 * members injector built around the presenter provider, so repeated injections through one
 * component share one presenter.
 */
package com.mitefen.paperless.di.component;

import com.mitefen.paperless.di.module.MemberSearchApiFactory;
import com.mitefen.paperless.di.module.MemberSearchPresenterFactory;
import com.mitefen.paperless.di.module.MemberSearchViewFactory;
import com.mitefen.paperless.di.module.MemberSearchModule;
import com.mitefen.paperless.f.a.ProjectContract;
import com.mitefen.paperless.ui.activity.MemberSearchActivity;
import com.mitefen.paperless.ui.activity.MemberSearchActivityMembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DaggerMemberComponent implements MemberComponent {
  private Provider<ProjectContract.ProjectView> projectViewProvider;
  private Provider<ProjectContract.ProjectApi> projectApiProvider;
  private Provider<ProjectContract.ProjectPresenter> projectPresenterProvider;
  private MembersInjector<MemberSearchActivity> memberSearchActivityInjector;

  private DaggerMemberComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * View and api providers are assigned first because the presenter factory captures them as
   * constructor arguments. If they were created later, the factory would hold nulls.
   */
  private void initialize(final Builder builder) {

    this.projectViewProvider =
        DoubleCheck.provider(
            MemberSearchViewFactory.create(builder.memberSearchModule));

    this.projectApiProvider =
        DoubleCheck.provider(
            MemberSearchApiFactory.create(builder.memberSearchModule));

    // The presenter receives view then api, both pulled from cached providers. Creating the
    // presenter therefore never produces a second view or api within this component.
    this.projectPresenterProvider =
        DoubleCheck.provider(
            MemberSearchPresenterFactory.create(
                builder.memberSearchModule, projectViewProvider, projectApiProvider));

    // The injector keeps only the provider, so the presenter is not built until the first inject
    // call.
    this.memberSearchActivityInjector =
        MemberSearchActivityMembersInjector.create(projectPresenterProvider);
  }

  @Override
  public void inject(MemberSearchActivity activity) {
    memberSearchActivityInjector.injectMembers(activity);
  }

  public static final class Builder {
    private MemberSearchModule memberSearchModule;

    private Builder() {}

    public MemberComponent build() {
      // Without memberSearchModule, build() throws IllegalStateException instead of creating a
      // component.
      if (memberSearchModule == null) {
        throw new IllegalStateException(MemberSearchModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerMemberComponent(this);
    }

    public Builder memberSearchModule(MemberSearchModule memberSearchModule) {
      // Null is refused here with NullPointerException.
      this.memberSearchModule = Preconditions.checkNotNull(memberSearchModule);
      return this;
    }
  }
}
