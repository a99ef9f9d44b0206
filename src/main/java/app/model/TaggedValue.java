package app.model;

/**
 * A string label with an associated type code; toString() yields the label.
 */
public final class TaggedValue
{
	public String label;
	public int type;
	public boolean selected;
	public int priority;
	
	public TaggedValue(String label, int type)
	{
		this.label = label;
		this.type = type;
	}
	
	@Override
	public final String toString()
	{
		// Every branch returns label, so type never changes the text, and a null label yields
		// null.
		switch (type)
		{
			case 1:
			case 2:
			case 3:
			case 4:
				return label;
			case 5:
			case 6:
				return label;
			default:
				return label;
		}
	}
}
