/*
 * Mutable pair of x and y scale factors that defaults to 1 each and prints like 2.0x3.0.
 */
package app.animation;

public final class Scale
{
	public float scaleX;
	public float scaleY;
	public Scale(float scaleX,float scaleY)
	{
		this.scaleX = scaleX;
		this.scaleY = scaleY;
	}

  @Override
  public final String toString()
  {
    return this.scaleX + "x" + this.scaleY;
  }

  public Scale()
  {
    this(1.0F, 1.0F);
  }
}
