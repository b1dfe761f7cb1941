/*
 * Holds the home screen's parameterless composable lambdas as static singletons, each built once
 * when the class loads and reused across compositions. The icon and placeholder lambdas wrap a
 * singleton content object in a ComposableLambda whose key equals the key that content passes to
 * traceEventStart.
 */
package app.home;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class HomeComposables {
  /**
   * This one is not created here: the existing HomeContent.header object is cast to
   * ComposableLambda, so it must already be one or class initialization fails.
   */
  public static final ComposableLambda headerLambda = (ComposableLambda) (Object) HomeContent.header;
  /**
   * Each key below matches the trace key of the content it wraps, for example -19382977 in
   * AddIconContent. The flag false is the same for every lambda.
   */
  public static final ComposableLambda addIconLambda = ComposableLambdaKt.composableLambdaInstance(-19382977, false, AddIconContent.instance);
  public static final ComposableLambda searchPlaceholderLambda = ComposableLambdaKt.composableLambdaInstance(-1365063408, false, SearchPlaceholderContent.instance);
  public static final ComposableLambda searchIconLambda = ComposableLambdaKt.composableLambdaInstance(-1440901969, false, SearchIconContent.instance);
  public static final ComposableLambda clearSearchIconLambda = ComposableLambdaKt.composableLambdaInstance(492896598, false, ClearSearchIconContent.instance);
  public static final ComposableLambda listFooterLambda = ComposableLambdaKt.composableLambdaInstance(-2004996603, false, HomeSpacerLambda.instance);
  public static final ComposableLambda titleLambda = ComposableLambdaKt.composableLambdaInstance(-986980675, false, HomeContent.title);
  public static final ComposableLambda removeIconLambda = ComposableLambdaKt.composableLambdaInstance(890531100, false, RemoveIconContent.instance);
  public static final ComposableLambda moreIconLambda = ComposableLambdaKt.composableLambdaInstance(-1893702597, false, MoreIconContent.instance);
  public static final ComposableLambda editIconLambda = ComposableLambdaKt.composableLambdaInstance(218983430, false, EditIconContent.instance);
  public static final ComposableLambda deleteIconLambda = ComposableLambdaKt.composableLambdaInstance(1221716413, false, DeleteIconContent.instance);
}
