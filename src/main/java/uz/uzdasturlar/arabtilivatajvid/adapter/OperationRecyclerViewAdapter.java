/*
 * Backs a RecyclerView with the string array R.array.operations, inflating operation_item for each
 * row and writing the entry into operation_name. Each holder gets its click listener once, at
 * creation. The listener forwards the live adapter position to the communicator given to the
 * constructor, so the caller alone decides what a position means.
 */
package uz.uzdasturlar.arabtilivatajvid.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import uz.uzdasturlar.arabtilivatajvid.R;

/**
 * Horizontal list of the drawing operations; a tap reports the item's position to the communicator.
 */
public class OperationRecyclerViewAdapter extends RecyclerView.Adapter<OperationRecyclerViewAdapter.OperationViewHolder> {
    private final String[] mOperations;
    private final OperationViewHolder.OperationCommunicator mCommunicator;

    public OperationRecyclerViewAdapter(Context context, OperationViewHolder.OperationCommunicator communicator) {
        // The array is read once. Both getItemCount and onBindViewHolder use it, so position n
        // always maps to entry n.
        this.mOperations = context.getResources().getStringArray(R.array.operations);
        this.mCommunicator = communicator;
    }

    @Override
    public OperationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself. The parent is
        // still passed so the row's layout params are resolved.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.operation_item, parent, false);
        final OperationViewHolder holder = new OperationViewHolder(view);
        // The listener is attached here rather than in onBindViewHolder, so a recycled holder
        // keeps a single listener instead of gaining a new one on each bind.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at tap time instead of being captured at bind time, so it
                // stays correct after items shift. NO_POSITION, returned while the item is being
                // removed or layout is pending, is ignored.
                int position = holder.getAdapterPosition();
                if (position != RecyclerView.NO_POSITION) {
                    mCommunicator.getPosition(position);
                }
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(OperationViewHolder holder, int position) {
        holder.mName.setText(mOperations[position]);
    }

    @Override
    public int getItemCount() {
        return mOperations.length;
    }

    public static class OperationViewHolder extends RecyclerView.ViewHolder {
        final TextView mName;

        public OperationViewHolder(View itemView) {
            super(itemView);
            mName = itemView.findViewById(R.id.operation_name);
        }

        public interface OperationCommunicator {
            void getPosition(int position);
        }
    }
}
