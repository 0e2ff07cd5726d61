/*
 * Turns chart entries into bars of four floats each (left x, top y, right x, bottom y), lineWidth
 * wide around each entry's x and spanning zero to its y; scale limits how many entries are read
 * and alpha shrinks the non-zero side.
 */
package app.geometry;

import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;

/**
 * Converts chart data entries into a vertex array, four values per entry.
 */
public class TrailMeshBuilder
{

	public float scale = 1;
	public float alpha = 1;
	public int vertexIndex = 0;

	public final float[] vertices;
	public boolean invertWidth;
	public float lineWidth = 1;

	public TrailMeshBuilder( int maxVertices, boolean flipWidth )
	{
		vertices = new float[ maxVertices ];
		invertWidth = flipWidth;
	}

	/**
	 * Populates the internal vertex array from the given chart data.
	 */
	public void buildMesh( DataSet<?> data )
	{
		// Fractional counts round up: 10 entries at scale 0.25 give 2.5, so indices 0 to 2 are
		// read.
		final float count = data.getEntryCount() * scale;
		final float halfWidth = lineWidth / 2.0F;

		for( int i = 0; i < count; i++ )
		{
			final Entry entry = data.getEntryForIndex( i );
			if( entry == null ) continue;

			final float entryX = entry.getX();
			final float entryY = entry.getY();

			final float leftEdge = entryX - halfWidth;
			final float rightEdge = entryX + halfWidth;

			float posY = entryY >= 0 ? entryY : 0;
			float negY = entryY <= 0 ? entryY : 0;

			if( invertWidth )
			{
				final float tmp = posY;
				posY = negY;
				negY = tmp;
			}

			// Only the non-zero side is scaled
			float top = posY > 0 ? posY * alpha : posY;
			// E.g. y = -4 with alpha 0.5 gives top 0 and bottom -2; y = 4 gives top 2 and bottom
			// 0.
			float bottom = posY > 0 ? negY : negY * alpha;

			vertices[ vertexIndex++ ] = leftEdge;
			vertices[ vertexIndex++ ] = top;
			vertices[ vertexIndex++ ] = rightEdge;
			vertices[ vertexIndex++ ] = bottom;
		}

		// Reset so the next call refills the array from index 0.
		vertexIndex = 0;
	}
}
