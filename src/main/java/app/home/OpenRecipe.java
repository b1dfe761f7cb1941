/*
 * Home event value holding one recipe id. Equality, hash and text depend only on that id, so two
 * events for id 5 are equal and both print OpenRecipe(recipeId=5).
 */
package app.home;

public final class OpenRecipe implements HomeEvent {
  public final long recipeId;

  public OpenRecipe(long recipeId) {
    this.recipeId = recipeId;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof OpenRecipe)) {
      return false;
    }
    OpenRecipe openRecipe = (OpenRecipe) obj;
    return this.recipeId == openRecipe.recipeId;
  }

  @Override
  public final int hashCode() {
    return Long.hashCode(this.recipeId);
  }

  @Override
  public final String toString() {
    return "OpenRecipe(recipeId=" + this.recipeId + ")";
  }
}
