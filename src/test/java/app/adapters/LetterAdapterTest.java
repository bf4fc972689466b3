package app.adapters;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LetterAdapterTest {

    @Test
    public void barHoldsAToZAndTapHandsOnTheLetter() {
        Context context = RuntimeEnvironment.getApplication();
        List<Character> chosen = new ArrayList<>();
        LetterAdapter adapter = new LetterAdapter(context, chosen::add);

        assertEquals(26, adapter.getItemCount());
        assertEquals("A", bind(adapter, context, 0).getText().toString());
        TextView z = bind(adapter, context, 25);
        assertEquals("Z", z.getText().toString());

        z.performClick();
        bind(adapter, context, 2).performClick();
        assertEquals(List.of('Z', 'C'), chosen);
    }

    private static TextView bind(LetterAdapter adapter, Context context, int position) {
        LetterAdapter.LetterViewHolder holder = adapter.onCreateViewHolder(list(context), 0);
        adapter.onBindViewHolder(holder, position);
        return (TextView) holder.itemView;
    }

    private static RecyclerView list(Context context) {
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        return list;
    }
}
