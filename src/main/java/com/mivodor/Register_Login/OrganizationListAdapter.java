/*
 * Backs an autocomplete list of organizations that is filtered by site name. The Filter returned
 * by getFilter scans the full list given to the constructor, and its publishResults copies the
 * matches into filteredProducts. getCount, getItem and getView read only that filtered list.
 * Because filteredProducts starts empty, the adapter reports zero items until a filter run has
 * published results.
 */
package com.mivodor.Register_Login;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.TextView;

import com.mivodor.MyUtils.Log1;
import com.mivodor.R;

import java.util.ArrayList;
import java.util.List;

public class OrganizationListAdapter extends ArrayAdapter<Organization> {
    private List<Organization> organizations = new ArrayList<>();
    private List<Organization> filteredProducts = new ArrayList<>();
    private Context context;

    public OrganizationListAdapter(Context context, List<Organization> products) {
        // The list handed to ArrayAdapter is not what this class displays, since getCount and
        // getItem are overridden to read filteredProducts.
        super(context, R.layout.autocomplete_organization_custom_layout, products);
        this.context = context;
        this.organizations = products;
    }

    @Override
    public int getCount() {
        return filteredProducts.size();
    }

    @Override
    public Organization getItem(int position) {
        return filteredProducts.get(position);
    }

    @Override
    public Filter getFilter() {
        // Each call creates a new filter with its own result list; all of them read the same
        // organizations list.
        return new OrganizationFilter(this, organizations);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Organization organization = filteredProducts.get(position);
        // Inflates a fresh view on every call and ignores convertView, so the divider hidden for
        // the last row never carries over to another row.
        View view = LayoutInflater.from(context).inflate(R.layout.autocomplete_organization_custom_layout, parent, false);
        TextView textViewName = view.findViewById(R.id.textViewName);
        View divider = view.findViewById(R.id.horizontal_view2);
        textViewName.setText(organization.getSite_name());

        // Hide the divider below the last entry
        if (position == getCount() - 1) {
            Log1.i("Myy ", "OrganizationListAdapter last item position = " + position + " and count = " + (getCount() - 1));
            divider.setVisibility(View.INVISIBLE);
        } else {
            Log1.i("Myy ", "OrganizationListAdapter not last item position = " + position + " and count = " + (getCount() - 1));
        }
        return view;
    }

    private class OrganizationFilter extends Filter {
        OrganizationListAdapter productListAdapter;
        List<Organization> originalList;
        List<Organization> filteredList;

        public OrganizationFilter(OrganizationListAdapter productListAdapter, List<Organization> originalList) {
            this.productListAdapter = productListAdapter;
            this.originalList = originalList;
            this.filteredList = new ArrayList<>();
        }

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            // filteredList is reused across runs of the same filter, so it is cleared before being
            // refilled.
            filteredList.clear();
            final FilterResults results = new FilterResults();

            // Null or empty input returns every organization, so clearing the text field restores
            // the full list.
            if (constraint == null || constraint.length() == 0) {
                filteredList.addAll(originalList);
            } else {
                // The input is trimmed and lowercased and then matched as a substring of the
                // lowercased site name; e.g. " Lap " becomes "lap" and matches any name containing
                // LAP in any case.
                final String filterPattern = constraint.toString().toLowerCase().trim();

                for (final Organization product : originalList) {
                    if (product.getSite_name().toLowerCase().contains(filterPattern)) {
                        filteredList.add(product);
                    }
                }
            }
            results.values = filteredList;
            results.count = filteredList.size();
            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // Copies the results rather than keeping the reference, because performFiltering,
            // which runs on a worker thread, clears and refills the same list on its next run.
            productListAdapter.filteredProducts.clear();
            productListAdapter.filteredProducts.addAll((List) results.values);
            productListAdapter.notifyDataSetChanged();
        }
    }
}
