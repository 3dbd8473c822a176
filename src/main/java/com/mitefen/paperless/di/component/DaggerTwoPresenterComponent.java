/*
 * Builds a comment presenter from a CommentModule and injects it into both DeductFragment and
 * OrderDetailFragment. The API and view providers feed the presenter provider. That one
 * DoubleCheck-wrapped provider backs both members injectors, so fragments injected by one
 * component instance share the same presenter. build throws if commentModule was never set.
 */
package com.mitefen.paperless.di.component;

import com.mitefen.paperless.di.module.CommentApiFactory;
import com.mitefen.paperless.di.module.CommentModule;
import com.mitefen.paperless.di.module.CommentPresenterFactory;
import com.mitefen.paperless.di.module.CommentViewFactory;
import com.mitefen.paperless.f.a.CommentContract.CommentApi;
import com.mitefen.paperless.f.a.CommentContract.CommentPresenter;
import com.mitefen.paperless.f.a.CommentContract.CommentView;
import com.mitefen.paperless.ui.billing.DeductFragment;
import com.mitefen.paperless.ui.billing.DeductFragmentInjector;
import com.mitefen.paperless.ui.billing.OrderDetailFragment;
import com.mitefen.paperless.ui.billing.OrderDetailFragmentInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DaggerTwoPresenterComponent implements TwoPresenterComponent {
  private Provider<CommentApi> commentApiProvider;
  private Provider<CommentView> commentViewProvider;
  private Provider<CommentPresenter> commentPresenterProvider;
  private MembersInjector<DeductFragment> deductFragmentInjector;
  private MembersInjector<OrderDetailFragment> orderDetailFragmentInjector;

  private DaggerTwoPresenterComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The API and view providers are assigned before the presenter, and the presenter before the two
   * injectors that hold it.
   */
  private void initialize(final Builder builder) {

    this.commentApiProvider =
        DoubleCheck.provider(
            CommentApiFactory.create(builder.commentModule));

    this.commentViewProvider =
        DoubleCheck.provider(
            CommentViewFactory.create(builder.commentModule));

    // The comment presenter factory takes the API provider first and the view provider second.
    this.commentPresenterProvider =
        DoubleCheck.provider(
            CommentPresenterFactory.create(
                builder.commentModule, commentApiProvider, commentViewProvider));

    // Both injectors use commentPresenterProvider, so the two fragment types get the one cached
    // presenter.
    this.deductFragmentInjector =
        DeductFragmentInjector.create(commentPresenterProvider);

    this.orderDetailFragmentInjector =
        OrderDetailFragmentInjector.create(commentPresenterProvider);
  }

  @Override
  public void inject(DeductFragment fragment) {
    deductFragmentInjector.injectMembers(fragment);
  }

  @Override
  public void inject(OrderDetailFragment fragment) {
    orderDetailFragmentInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private CommentModule commentModule;

    private Builder() {}

    /**
     * An unset commentModule throws IllegalStateException. No default module is supplied.
     */
    public TwoPresenterComponent build() {
      if (commentModule == null) {
        throw new IllegalStateException(CommentModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerTwoPresenterComponent(this);
    }

    /**
     * checkNotNull rejects a null module at once.
     */
    public Builder commentModule(CommentModule commentModule) {
      this.commentModule = Preconditions.checkNotNull(commentModule);
      return this;
    }
  }
}
